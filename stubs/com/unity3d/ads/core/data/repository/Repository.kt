// Stand-in for the Unity ads SDK's classes of package com.unity3d.ads.core.data.repository (written from this app's callers, not the SDK's code).

package com.unity3d.ads.core.data.repository

class AdRepository
class CacheRepository
class CampaignRepository
class DeveloperConsentRepository
class DeviceInfoRepository
class DiagnosticEventRepository
class LegacyUserConsentRepository
class MediationRepository
class OpenMeasurementRepository
class SessionRepository
class TcfRepository

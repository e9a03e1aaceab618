// Stand-in for a Vungle ads SDK service (an ad service, not rebuilt here); only its type is used.
package com.vungle.ads.internal.executor

class a_2

// Stand-in for a Vungle ads SDK service (an ad service, not rebuilt here); only its type is used.
package kf

class f_2

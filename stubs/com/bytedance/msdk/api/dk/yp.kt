// Stand-in for the mediation SDK's (msdk) download status callback.
package com.bytedance.msdk.api.dk

interface yp

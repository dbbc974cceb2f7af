// Stand-in for the mediation SDK's (msdk) download-file callback.
package com.bytedance.msdk.core.g

interface g

// Stand-in for the mediation SDK's (msdk) ad network config.
package com.bytedance.msdk.api

interface v_2

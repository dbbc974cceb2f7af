// Stand-in for the APM SDK's HTTP transport to its server (not rebuilt here): held by GlobalState,
// never asked to send in this build.
package com.bytedance.csj.apm.net;

public final class DefaultHttpServiceImpl {
}

// Stand-in for TopOn (AnyThink): a placement's own pacing (how often it may load).
package com.anythink.core.common.data

class PacingInfo

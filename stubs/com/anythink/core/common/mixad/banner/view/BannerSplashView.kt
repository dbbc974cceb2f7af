// Stand-in for TopOn (AnyThink): the view of an express (banner) splash ad.
package com.anythink.core.common.mixad.banner.view

interface BannerSplashView

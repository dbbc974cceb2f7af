package com.welsalia.common.module.mine.vip.service

import java.io.Serializable

/** One question of the VIP service page, handed to its Q&A page as the extra "ahzy_vip_service_qa". */
class AhzyVipServiceQa : Serializable

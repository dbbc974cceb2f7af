package com.welsalia.common.module.mine.vip.service.qa

import androidx.fragment.app.Fragment

/** The VIP service's Q&A page, opened in FragmentHostActivity with the question in its arguments. */
class AhzyVipServiceQaFragment : Fragment()

// Stand-in for Xiaomi's system id provider (com.android.id.impl.IdProviderImpl, part of the ROM,
// reached by reflection): being on the class path, it makes this host count as having it.
package com.android.id.impl;

import android.content.Context;

import vendor.oaid.VendorIdService;

public final class IdProviderImpl {
    public String getOAID(Context context) {
        return VendorIdService.deviceOaid(context);
    }
}

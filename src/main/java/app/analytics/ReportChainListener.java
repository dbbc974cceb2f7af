package app.analytics;

import app.contract.Tagged;

import com.google.gson.internal.OooOOO0_2;

import org.json.JSONObject;

// Chain of event listeners handling data reporting
public final class ReportChainListener implements Tagged
{
    public final int index;
    public final JSONObject params;
    /**
     * Both methods cast next to ReportChainListener and call it unconditionally.
     */
    public final Tagged next;

    // Constructor: set index, parameters, and next listener
    public ReportChainListener(final int i, final JSONObject jsonObject, final Tagged listener)
    {
        this.index = i;
        this.params = jsonObject;
        this.next = listener;
    }

    // forwardIndex(): delegate index forwarding to next listener
    public final void forwardIndex(final int index)
    {
        ((ReportChainListener)this.next).forwardIndex(index);
    }

    // recordHashAndNotify(): record params hash and notify next listener
    public final void recordHashAndNotify()
    {
        final int[] hashes = OooOOO0_2.OooO0Oo;
        final JSONObject params = this.params;
        // The hash comes from the serialized JSON text, so the same params in the same key order
        // give the same value.
        final int n = params.toString().hashCode();
        final int index = this.index;
        // The index must be valid for both static arrays. The hash and the timestamp at one index
        // form a pair.
        hashes[index] = n;
        OooOOO0_2.OooO0o0[index] = System.currentTimeMillis();
        ((ReportChainListener)this.next).recordHashAndNotify();
    }
}

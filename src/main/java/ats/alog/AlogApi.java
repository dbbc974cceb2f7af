/*
 * Declares the "alog" API as void, no-argument methods, each tagged with an ATSMethod number. The
 * numbers skip 2, 8 and 12, so each number is set on its method rather than following declaration
 * order.
 */
package ats.alog;

import com.bytedance.sdk.openadsdk.ats.ATSApi;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;

@ATSApi("alog")
public interface AlogApi {
    @ATSMethod(1)
    void init();

    @ATSMethod(3)
    void start();

    @ATSMethod(4)
    void setLevel();

    @ATSMethod(5)
    void setFormat();

    @ATSMethod(6)
    void setFile();

    @ATSMethod(7)
    void close();

    @ATSMethod(9)
    void clear();

    @ATSMethod(10)
    void reset();

    @ATSMethod(11)
    void release();

    @ATSMethod(13)
    void sendBatch();

    @ATSMethod(14)
    void flush();

    @ATSMethod(15)
    void stop();

    @ATSMethod(16)
    void disable();

    @ATSMethod(17)
    void enable();
}

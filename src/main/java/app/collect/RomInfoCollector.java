/*
 * Builds two header strings from Build fields and from system properties queried through RomUtils:
 * "rom", which is always written, and "rom_version", which is written only when non-empty. Each is
 * chosen by checking ROM families in a fixed order (MIUI first, then Flyme, then the rest), so a
 * device matching several families takes the first match.
 */
package app.collect;

import android.os.Build;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.speed.predictor.CommonUtils;
import app.ui.ViewUtils;
import app.util.RomUtils;

public final class RomInfoCollector extends HeaderProvider {

    public RomInfoCollector() {
        super(true, false);
    }

    @Override
    public final boolean fill(JSONObject header) throws JSONException {

        StringBuilder rom = new StringBuilder(16);

        if (RomUtils.isMiui()) {
            rom.append("MIUI-");
        } else if (RomUtils.isFlyme()) {
            rom.append("FLYME-");
        } else {
            String manufacture = Build.MANUFACTURER;
            String brand = Build.BRAND;
            String romName = RomUtils.getRomName();
            // When the first lookup is empty, getRomName is called a second time, and that result
            // feeds only the EMUI test; the "-" part below still uses the first result.
            String emuiName = TextUtils.isEmpty(romName) ? RomUtils.getRomName() : romName;

            // EMUI is detected when the ROM name contains emotionui or magicui, when the brand or
            // manufacturer starts with huawei (these checks are case-insensitive), or when
            // RomUtils.isHuaweiOs returns true.
            boolean isEMUI = (emuiName != null && (emuiName.toLowerCase().contains("emotionui") || emuiName.toLowerCase().contains("magicui")))
                    || (brand != null && brand.toLowerCase().startsWith("huawei"))
                    || (manufacture != null && manufacture.toLowerCase().startsWith("huawei"))
                    || RomUtils.isHuaweiOs();

            if (isEMUI) {
                rom.append("EMUI-");
            }
            if (!TextUtils.isEmpty(romName)) {
                rom.append(romName).append("-");
            }
        }

        rom.append(Build.VERSION.INCREMENTAL);
        header.put("rom", rom.toString());

        // rom_version
        String romVersion = "";
        // MIUI yields "miui_", the ro.miui.ui.version.name property, "_" and the incremental
        // version; Oppo yields "coloros_", the ro.build.version.opporom property, "_" and
        // Build.DISPLAY.
        if (RomUtils.isMiui()) {
            romVersion = RomUtils.isMiui() ?
                    CommonUtils.newStringBuilder("miui_").append(RomUtils.getProperty("ro.miui.ui.version.name"))
                            .append("_").append(Build.VERSION.INCREMENTAL).toString() : "";
        } else if (RomUtils.isFlyme()) {
            // On Flyme, Build.DISPLAY is used only if it contains flyme; otherwise rom_version
            // stays empty and is omitted.
            String display = Build.DISPLAY;
            if (display != null && display.toLowerCase().contains("flyme")) {
                romVersion = display;
            }
        } else if (RomUtils.isOppo()) {
            romVersion = RomUtils.isOppo() ?
                    CommonUtils.newStringBuilder("coloros_").append(RomUtils.getProperty("ro.build.version.opporom"))
                            .append("_").append(Build.DISPLAY).toString()
                    : "";
        } else {
            String romVersionName = RomUtils.getRomName();
            String emuiVersion = (romVersionName != null && (romVersionName.toLowerCase().contains("emotionui") || romVersionName.toLowerCase().contains("magicui")))
                    ? ViewUtils.build(romVersionName, "_").append(Build.DISPLAY).toString() : "";
            // Without an EMUI-style name, the fallbacks run in this order: vivo funtouch id plus
            // product version, amigo display plus ro.gn.sv.version, a 360 or qiku
            // manufacturer-brand with ro.build.uiversion, a letv release version prefixed with
            // "eui_", and finally Build.DISPLAY itself.
            if (TextUtils.isEmpty(emuiVersion)) {
                String vivoVersion = RomUtils.getProperty("ro.vivo.os.build.display.id");
                if (!TextUtils.isEmpty(vivoVersion) && vivoVersion.toLowerCase().contains("funtouch")) {
                    romVersion = RomUtils.getProperty("ro.vivo.os.build.display.id") + "_" + RomUtils.getProperty("ro.vivo.product.version");
                }
                if (TextUtils.isEmpty(romVersion)) {
                    String display = Build.DISPLAY;
                    boolean gionee = !TextUtils.isEmpty(display) && display.toLowerCase().contains("amigo");
                    if (gionee) {
                        romVersion = ViewUtils.build(display, "_").append(RomUtils.getProperty("ro.gn.sv.version")).toString();
                    } else {
                        boolean is360 = false;
                        String Manufacturer_Brand = Build.MANUFACTURER + Build.BRAND;
                        if (!TextUtils.isEmpty(Manufacturer_Brand)) {
                            Manufacturer_Brand = Manufacturer_Brand.toLowerCase();
                            is360 = Manufacturer_Brand.contains("360") || Manufacturer_Brand.contains("qiku");
                        }
                        if (is360) {
                            romVersion = RomUtils.getProperty("ro.build.uiversion") + "_" + display;
                        } else {
                            if (!TextUtils.isEmpty(RomUtils.getProperty("ro.letv.release.version"))) {
                                romVersion = CommonUtils.newStringBuilder("eui_")
                                        .append(RomUtils.getProperty("ro.letv.release.version")).append("_")
                                        .append(display).toString();
                            }
                            if (TextUtils.isEmpty(romVersion)) {
                                romVersion = display;
                            }
                        }
                    }
                }
            } else {
                romVersion = emuiVersion;
            }
        }
        if (!TextUtils.isEmpty(romVersion)) {
            header.put("rom_version", romVersion);
        }

        return true;
    }

}

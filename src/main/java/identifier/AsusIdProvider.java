/*
 * Binds the named supplementary-id service in its own package and reads the id with transaction
 * code 3.
 */
package identifier;

/**
 * ASUS's supplementary device id service.
 */
public final class AsusIdProvider extends AidlIdProvider {

    public AsusIdProvider() {
        super("com.asus.msa.SupplementaryDID", "com.asus.msa.action.ACCESS_DID",
                "com.asus.msa.SupplementaryDID.SupplementaryDIDService", "com.asus.msa.SupplementaryDID.IDidAidlInterface", 3);
    }
}

package identifier;

import android.content.Context;

public interface IdProvider {

    class IdResult {
        public String oaid;
        /**
         * This defaults to false. Several providers return a result without ever setting it.
         */
        public boolean isTrackLimited;
    }

    /**
     * Check whether this provider supports the specified context.
     */
    boolean isSupported(Context appContext);

    /**
     * Get id result.
     * @return the id result, or null if none is available.
     */
    IdResult getIdResult(Context appContext);
}

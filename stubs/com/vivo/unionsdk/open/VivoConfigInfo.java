// Stand-in for vivo's union SDK.
package com.vivo.unionsdk.open;

public class VivoConfigInfo {
    /**
     * The value is dropped here. vivo's config object keeps it.
     */
    public void setPassPrivacy(boolean passPrivacy) {
    }
}

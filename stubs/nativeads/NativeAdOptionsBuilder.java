// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: NativeAdOptions.Builder.
package nativeads;

public class NativeAdOptionsBuilder {
    public int adChoicesPlacement;

    public NativeAdOptions build() {
        return new NativeAdOptions(adChoicesPlacement);
    }
}

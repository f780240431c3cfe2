// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: AdRequest.Builder.
package ads;

public class AdRequestBuilder {
}

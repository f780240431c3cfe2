// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here), under the names the
// code uses: AdRequest.
package ads;

public class AdRequest {
    public AdRequest(AdRequestBuilder builder) {
    }
}

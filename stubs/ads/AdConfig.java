// Stand-in for the ad SDK's settings: it holds none.
package ads;

public class AdConfig {
}

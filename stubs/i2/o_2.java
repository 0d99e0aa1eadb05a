// Stand-in for the Mobile Ads AdError.
package i2;

public final class o_2 {
}

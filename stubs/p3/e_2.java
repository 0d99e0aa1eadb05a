// Stand-in for UMP's ConsentRequestParameters.
package p3;

public final class e_2 {
}

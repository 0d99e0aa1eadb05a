// Stand-in for a Play services sign-in client result.
package results;

public class ClientResult {
}

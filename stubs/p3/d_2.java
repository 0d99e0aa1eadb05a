// Stand-in for UMP's ConsentInformation.PrivacyOptionsRequirementStatus.
package p3;

public enum d_2 {
    UNKNOWN, REQUIRED, NOT_REQUIRED
}

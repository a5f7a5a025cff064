/*
 * Runs the same environment rule across every platform in S_ALL_PLATS through the tester's
 * multi-platform helper. The expected result codes match OipcrIResult, where 1 is PASSED and 7 is
 * FAILED.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Runs CheckEnvironmentVariables once per platform of S_ALL_PLATS, with the host file of each
 * platform (host_<ID>.xml) as the host knowledge source.
 */
public class MultiPlatformChecksTest extends GenericChecksTester
{

    public static Test suite()
    {
        return new TestSuite(MultiPlatformChecksTest.class);
    }

    public void testCheckEnvironmentVariablesAllPlats()
    {
        testCheckMultiPlatform(S_ALL_PLATS, "ctx_", "host_", "refhost_", "EnvironmentChecks",
                "CheckEnvironmentVariables", "prerequisite.properties", 1);
    }

    public void testFailureNamesEveryPlatform()
    {
        try
        {
            // No platform gives FAILED here, so the helper is expected to throw an
            // AssertionFailedError.
            testCheckMultiPlatform(S_ALL_PLATS, "ctx_", "host_", "refhost_", "EnvironmentChecks",
                    "CheckEnvironmentVariables", "prerequisite.properties", 7);
        }
        catch (AssertionFailedError e)
        {
            // The test passes only when the failure message holds this exact text, newline
            // included; any other message fails with that message as the text.
            assertTrue(e.getMessage(), e.getMessage().indexOf("Test failed for:46,912\n") >= 0);
            return;
        }
        // Reached only when the helper did not throw.
        fail("an expected result that no platform gives did not fail");
    }

}

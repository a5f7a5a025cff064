/*
 * Tests the CheckIfLocationsShared check of the SharedLocChecks group with five cases: a
 * well-formed pair expecting 1, two incorrect reference host files expecting string results, and a
 * not-executed reference host or session context expecting 3.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the SharedLocChecks prerequisite checks through GenericChecksTester
 * with positive, incomplete and not-executed inputs.
 */
public class SharedLocChecksTest extends GenericChecksTester
{

    public static Test suite()
    {
        return new TestSuite(SharedLocChecksTest.class);
    }

    public void testAreLocationsShared1()
    {
        // The baseline inputs appear only here; every other case keeps the positive session
        // context with a different reference host, or uses the not-executed session context.
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", 1);
    }

    public void testAreLocationsShared2()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", "S_NO_LOCS_INFO");
    }

    public void testAreLocationsShared3()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", "S_NO_VAR_FOR_LOC_UNDER_LOCS");
    }

    public void testAreLocationsShared4()
    {
        // Cases four and five each switch one side to its not-executed file, and both expect the
        // integer 3.
        testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", 3);
    }

    public void testAreLocationsShared5()
    {
        testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", 3);
    }

    public static void main(String sArgs[])
    {
        // Entry point for running this group alone on the JUnit text runner.
        TestRunner.run(suite());
    }

}

/*
 * Tests two checks of the UserInputChecks group, CheckClustername and CheckSID, each with the same
 * four cases: the positive and negative session contexts against the regular reference host,
 * expecting 1 and 7, and the two incorrect reference host files, expecting string results.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the UserInputChecks prerequisite checks through GenericChecksTester
 * with positive, negative and incomplete inputs.
 */
public class UserInputChecksTest extends GenericChecksTester
{

    public static Test suite()
    {
        return new TestSuite(UserInputChecksTest.class);
    }

    public void testCheckClustername1()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "UserInputChecks",
                "CheckClustername", "prerequisite.properties", 1);
    }

    public void testCheckClustername2()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "UserInputChecks",
                "CheckClustername", "prerequisite.properties", 7);
    }

    public void testCheckClustername3()
    {
        // Both checks in this group expect the same string for the first incorrect reference host,
        // S_NO_TAG_INFO, so the expectation does not name the check.
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "UserInputChecks",
                "CheckClustername", "prerequisite.properties", "S_NO_TAG_INFO");
    }

    public void testCheckClustername4()
    {
        // The second incorrect reference host expects S_NO_VAR_FOR_TAG for both checks as well.
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "UserInputChecks",
                "CheckClustername", "prerequisite.properties", "S_NO_VAR_FOR_TAG");
    }

    public void testCheckSID1()
    {
        // CheckSID repeats the clustername cases input for input, with the same expected values.
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "UserInputChecks",
                "CheckSID", "prerequisite.properties", 1);
    }

    public void testCheckSID2()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "UserInputChecks",
                "CheckSID", "prerequisite.properties", 7);
    }

    public void testCheckSID3()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "UserInputChecks",
                "CheckSID", "prerequisite.properties", "S_NO_TAG_INFO");
    }

    public void testCheckSID4()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "UserInputChecks",
                "CheckSID", "prerequisite.properties", "S_NO_VAR_FOR_TAG");
    }

    public static void main(String sArgs[])
    {
        // Runs only this group's cases on the JUnit text runner.
        TestRunner.run(suite());
    }

}

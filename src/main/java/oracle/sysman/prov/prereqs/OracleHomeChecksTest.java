/*
 * Exercises three checks of the OracleHomeChecks group under the same six-case matrix, passing
 * file names and an expected outcome to the inherited testCheck. Each call passes a session
 * context file, null, a reference host file, the group name, the check name and the same
 * properties file. Only the session context, the reference host file and the expected value vary
 * between cases. Integer expectations go with well-formed inputs and string expectations with the
 * two incorrect reference host files, so each call selects the testCheck overload that matches the
 * type of its last argument.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the OracleHomeChecks prerequisite checks through GenericChecksTester
 * with positive, negative, incomplete and not-executed inputs.
 */
public class OracleHomeChecksTest extends GenericChecksTester
{

    /**
     * Builds the suite reflectively from every public void method whose name starts with "test",
     * so a new case is picked up just by following that naming.
     */
    public static Test suite()
    {
        return new TestSuite(OracleHomeChecksTest.class);
    }

    public void testCheckHomeWritability1()
    {
        // Baseline case: the positive session context with the regular reference host expects 1,
        // and the other five cases of this check each change one input from here.
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", 1);
    }

    public void testCheckHomeWritability2()
    {
        // Swapping only the session context to the negative file changes the expected value from 1
        // to 7.
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", 7);
    }

    public void testCheckHomeWritability3()
    {
        // With the first incorrect reference host the expectation is the string S_NO_HOMES_INFO
        // rather than a number, which selects the String overload of testCheck.
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", "S_NO_HOMES_INFO");
    }

    public void testCheckHomeWritability4()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", "S_NO_VAR_FOR_HOME_UNDER_HOMES");
    }

    public void testCheckHomeWritability5()
    {
        // A not-executed reference host here and a not-executed session context in the next case
        // both expect 3, so either side not being executed gives the same outcome.
        testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", 3);
    }

    public void testCheckHomeWritability6()
    {
        testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckHomeWritability", "prerequisite.properties", 3);
    }

    public void testCheckIfHomeLocEmpty1()
    {
        // Same matrix as the writability cases, now for CheckIfHomeLocEmpty; inputs and expected
        // values are identical, so a change to the shared data files affects all three checks
        // alike.
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", 1);
    }

    public void testCheckIfHomeLocEmpty2()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", 7);
    }

    public void testCheckIfHomeLocEmpty3()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", "S_NO_HOMES_INFO");
    }

    public void testCheckIfHomeLocEmpty4()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", "S_NO_VAR_FOR_HOME_UNDER_HOMES");
    }

    public void testCheckIfHomeLocEmpty5()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", 3);
    }

    public void testCheckIfHomeLocEmpty6()
    {
        testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfHomeLocEmpty", "prerequisite.properties", 3);
    }

    public void testCheckIfSpaceInOH1()
    {
        // Third repetition of the matrix, for CheckIfSpaceInOH.
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", 1);
    }

    public void testCheckIfSpaceInOH2()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", 7);
    }

    public void testCheckIfSpaceInOH3()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", "S_NO_HOMES_INFO");
    }

    public void testCheckIfSpaceInOH4()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", "S_NO_VAR_FOR_HOME_UNDER_HOMES");
    }

    public void testCheckIfSpaceInOH5()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", 3);
    }

    public void testCheckIfSpaceInOH6()
    {
        testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml", "OracleHomeChecks",
                "CheckIfSpaceInOH", "prerequisite.properties", 3);
    }

    public static void main(String sArgs[])
    {
        // Lets this group run alone on the JUnit text runner, outside the combined PrereqsTest
        // suite.
        TestRunner.run(suite());
    }

}

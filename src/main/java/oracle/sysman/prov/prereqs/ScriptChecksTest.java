/*
 * Runs the CheckScripts check of the ScriptChecks group through six cases that vary the session
 * context and reference host files while the group, check and properties file stay fixed.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the ScriptChecks prerequisite checks through GenericChecksTester
 * with positive, negative, incomplete and not-executed inputs.
 */
public class ScriptChecksTest extends GenericChecksTester
{

    public static Test suite()
    {
        return new TestSuite(ScriptChecksTest.class);
    }

    public void testCheckScripts1()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", 1);
    }

    public void testCheckScripts2()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", 7);
    }

    public void testCheckScripts3()
    {
        // The incorrect reference host files yield string expectations specific to the scripts
        // data, unlike the home-related strings used by the OracleHomeChecks cases.
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", "S_NO_SCRIPTS_INFO");
    }

    public void testCheckScripts4()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", "S_NO_VAR_OR_VALUE_FOR_SCRIPT_ARG_UNDER_SCRIPTS");
    }

    public void testCheckScripts5()
    {
        testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", 3);
    }

    public void testCheckScripts6()
    {
        // This not-executed session context case pairs with prov_refhost_2.xml rather than
        // prov_refhost.xml and still expects 3.
        testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost_2.xml", "ScriptChecks",
                "CheckScripts", "prerequisite.properties", 3);
    }

    public static void main(String sArgs[])
    {
        // Entry point for running this group alone on the JUnit text runner.
        TestRunner.run(suite());
    }

}

/*
 * Exercises the EnvironmentChecks/CheckEnvironmentVariables rule with one session context and
 * different reference host files. A good host file expects result code 1 and a bad one expects 7.
 * Two malformed host files each expect a specific error id. The null input file argument makes the
 * helper clear the host knowledge-source property.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class EnvironmentChecksTest extends GenericChecksTester {

  public EnvironmentChecksTest() {
    super();
  }

  /**
   * Builds the test suite.
   */

  public static Test suite() {
    return new TestSuite(EnvironmentChecksTest.class);
  }

  // CheckEnvironmentVariables - positive test
  public void testCheckEnvironmentVariables1() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "EnvironmentChecks", "CheckEnvironmentVariables", "prerequisite.properties", 1);
  }

  // CheckEnvironmentVariables - negative test
  public void testCheckEnvironmentVariables2() {
    // Only the reference host file differs from the positive test, and the expected code changes
    // from 1 to 7.
    testCheck("positive_sessioncontext.xml", null, "prov_negative_refhost.xml",
        "EnvironmentChecks", "CheckEnvironmentVariables", "prerequisite.properties", 7);
  }

  // CheckEnvironmentVariables - missing parameter in input file
  public void testCheckEnvironmentVariables3() {
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "EnvironmentChecks", "CheckEnvironmentVariables", "prerequisite.properties", 
        "S_NO_NAME_FOR_VARIABLE_UNDER_ENVIRONMENT");
  }

  // CheckEnvironmentVariables - missing parameter in input file
  public void testCheckEnvironmentVariables4() {
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "EnvironmentChecks", "CheckEnvironmentVariables", "prerequisite.properties", 
        "S_NO_ENVIRONMENT_INFO");
  }

  public static void main(String[] sArgs) {
    // Entry point for running this suite alone with the JUnit text runner.
    TestRunner.run(suite());
  }

}

/*
 * Runs the RemoteDirChecks/CheckDirWritableOnNodes rule through the inherited helper. Each run
 * uses a fixed session context and a reference host file from the test resources. A run passes
 * either on a numeric result code or on the error id carried by the result's cause. No input host
 * file is passed, so the helper clears that system property before each run.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

public class DirChecksTest extends GenericChecksTester {

  public DirChecksTest() {
    super();
  }

  /**
   * Builds the test suite.
   */

  public static Test suite() {
    return new TestSuite(DirChecksTest.class);
  }

  // CheckDirWritableOnNodes - positive test
  public void testCheckDirWritableOnNodes1() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "RemoteDirChecks", "CheckDirWritableOnNodes", "prerequisite.properties", 1);
  }

  // CheckDirWritableOnNodes - invalid test case
  public void testCheckDirWritableOnNodes2() {
    // A String last argument selects the helper overload that passes only when the result is
    // NOT_EXECUTED and its cause's error id equals this value.
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "RemoteDirChecks", "CheckDirWritableOnNodes", "prerequisite.properties",
        "S_NO_VAR_FOR_DIR_UNDER_DIRS");
  }

  // CheckDirWritableOnNodes - missing parameter in input file
  public void testCheckDirWritableOnNodes3() {
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "RemoteDirChecks", "CheckDirWritableOnNodes", "prerequisite.properties", "S_NO_DIRS_INFO");
  }

  // CheckDirWritableOnNodes - notexecuted_refhost case
  public void testCheckDirWritableOnNodes4() {
    testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml",
        "RemoteDirChecks", "CheckDirWritableOnNodes", "prerequisite.properties", 3);
  }

  // CheckDirWritableOnNodes - notexecuted_sessioncontext
  public void testCheckDirWritableOnNodes5() {
    testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml",
        "RemoteDirChecks", "CheckDirWritableOnNodes", "prerequisite.properties", 3);
  }

  public static void main(String[] sArgs) {
    // Runs every test method of the suite with the JUnit text runner when the class is started
    // directly.
    TestRunner.run(suite());
  }

}

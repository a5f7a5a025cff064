package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the CheckFilesExistence rule against a grid of session context files and reference host
 * files. Editing one resource file changes the expected code of several tests.
 */
public class FileChecksTest extends GenericChecksTester {

  public FileChecksTest() {
    super();
  }

  /**
   * Builds the test suite.
   */

  public static Test suite() {
    return new TestSuite(FileChecksTest.class);
  }

  // CheckFilesExistence - 'files' type variable test, 1st context file
  public void testDoFilesExist1() {
    // Tests 1 to 12 pair context files 1-3 with refhost files 1-4. The expected codes per context
    // are: refhost_1 gives 1,7,7; refhost_2 gives 1,1,7; refhost_3 gives 7,1,7; refhost_4 gives
    // 7,1,1.
    testCheck("file_sessioncontext_1.xml", null, "file_refhost_1.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - 'files' type variable test, 2nd context file
  public void testDoFilesExist2() {
    // The same reference host file as test 1 is expected to give 7 with this context, so the
    // context file alone decides the outcome.
    testCheck("file_sessioncontext_2.xml", null, "file_refhost_1.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'files' type variable test, 3rd context file
  public void testDoFilesExist3() {
    testCheck("file_sessioncontext_3.xml", null, "file_refhost_1.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'file' type variable test, 1st context file
  public void testDoFilesExist4() {
    testCheck("file_sessioncontext_1.xml", null, "file_refhost_2.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - 'file' type variable test, 2nd context file
  public void testDoFilesExist5() {
    testCheck("file_sessioncontext_2.xml", null, "file_refhost_2.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - 'file' type variable test, 3rd context file
  public void testDoFilesExist6() {
    testCheck("file_sessioncontext_3.xml", null, "file_refhost_2.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'user' type variable test, 1st context file
  public void testDoFilesExist7() {
    testCheck("file_sessioncontext_1.xml", null, "file_refhost_3.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'user' type variable test, 2nd context file
  public void testDoFilesExist8() {
    testCheck("file_sessioncontext_2.xml", null, "file_refhost_3.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - 'user' type variable test, 3rd context file
  public void testDoFilesExist9() {
    testCheck("file_sessioncontext_3.xml", null, "file_refhost_3.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'filesInSourceOfType' type variable test, 1st context file
  public void testDoFilesExist10() {
    // For the 'filesInSourceOfType' files, the expected codes reverse those of the 'file' tests.
    // Only context 1 gives 7 here.
    testCheck("file_sessioncontext_1.xml", null, "file_refhost_4.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 7);
  }

  // CheckFilesExistence - 'filesInSourceOfType' type variable test, 2nd context file
  public void testDoFilesExist11() {
    testCheck("file_sessioncontext_2.xml", null, "file_refhost_4.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - 'filesInSourceOfType' type variable test, 3rd context file
  public void testDoFilesExist12() {
    testCheck("file_sessioncontext_3.xml", null, "file_refhost_4.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 1);
  }

  // CheckFilesExistence - missing parameter in input file
  public void testDoFilesExist13() {
    // This check uses its own session context even for the error cases, unlike the prov_* based
    // classes.
    testCheck("file_sessioncontext_1.xml", null, "prov_incorrect_refhost_1.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", "S_NO_FILES_INFO");
  }

  // CheckFilesExistence - missing parameter in input file
  public void testDoFilesExist14() {
    // The same prov_incorrect_refhost files give a different error ID for each rule, so the ID
    // must follow this rule.
    testCheck("file_sessioncontext_1.xml", null, "prov_incorrect_refhost_2.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", "S_NO_VAR_FOR_FILE_UNDER_FILES");
  }

  // CheckFilesExistence - notexecuted_refhost.xml case
  public void testDoFilesExist15() {
    // Result 3 is passed as an int, so only the code is compared, not the error ID.
    testCheck("file_sessioncontext_1.xml", null, "prov_notexecuted_refhost.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 3);
  }

  // CheckFilesExistence - notexecuted_sessioncontext.xml case
  public void testDoFilesExist16() {
    // Here the session context is the not-executed file and the reference host file is valid,
    // which is the reverse of test 15.
    testCheck("notexecuted_sessioncontext.xml", null, "file_refhost_1.xml",
        "FileChecks", "CheckFilesExistence", "prerequisite.properties", 3);
  }

  public static void main(String[] sArgs) {
    TestRunner.run(suite());
  }

}

package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;
import junit.textui.TestRunner;

/**
 * Runs the NetworkChecks rules against the shared session context and reference host files. Each
 * rule has its own group of cases, and the expected codes differ between rules.
 */
public class NetworkChecksTest extends GenericChecksTester {

  public NetworkChecksTest() {
    super();
  }

  /**
   * Builds the test suite.
   */

  public static Test suite() {
    // JUnit collects every public test* method of this class.
    return new TestSuite(NetworkChecksTest.class);
  }

  // Are Nodes Alive - positive test
  public void testAreNodesAlive1() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", 1);
  }

  // Are Nodes Alive - negative test
  public void testAreNodesAlive2() {
    // Here the negative input is the session context, not the reference host file as in the
    // environment checks.
    testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", 7);
  }

  // Are Nodes Alive - missing parameter in input file
  public void testAreNodesAlive3() {
    // missing NETWORK element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", "S_NO_NETWORK_INFO");
  }

  // Are Nodes Alive - missing parameter in input file
  public void testAreNodesAlive4() {
    // missing NODES element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", "S_NO_VAR_FOR_NODES_UNDER_NETWORK");
  }

  // Are Nodes Alive - notexecuted refhost case
  public void testAreNodesAlive5() {
    // Result 3 is passed as an int, so only the code is compared, not the error ID.
    testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", 3);
  }

  // Are Nodes Alive - notexecuted sessioncontext case
  public void testAreNodesAlive6() {
    // The not-executed session context is paired with the valid reference host file.
    testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "AreNodesAlive", "prerequisite.properties", 3);
  }

  // Check SSH - positive test
  public void testCheckSSH1() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", 1);
  }

  // Check SSH - negative test
  public void testCheckSSH2() {
    // This uses the same negative session context as AreNodesAlive, so editing that file affects
    // both rules.
    testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", 7);
  }

  // Check SSH - missing parameter in input file
  public void testCheckSSH3() {
    // missing NETWORK element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", "S_NO_NETWORK_INFO");
  }

  // Check SSH - missing parameter in input file
  public void testCheckSSH4() {
    // missing NODES element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", "S_NO_VAR_FOR_NODES_UNDER_NETWORK");
  }

  // Check SSH - notexecuted refhost case
  public void testCheckSSH5() {
    testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", 3);
  }

  // Check SSH - notexecuted sessioncontext case
  public void testCheckSSH6() {
    testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckSSH", "prerequisite.properties", 3);
  }

  // Check If Nodes In Same Domain - positive test
  public void testCheckIfNodesInSameDomain1() {
    // This rule has no negative case; every non-error case expects 1.
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckIfNodesInSameDomain", "prerequisite.properties", 1);
  }

  // Check If Nodes In Same Domain - missing parameter in input file
  public void testCheckIfNodesInSameDomain2() {
    // missing NETWORK element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "NetworkChecks", "CheckIfNodesInSameDomain", "prerequisite.properties", "S_NO_NETWORK_INFO");
  }

  // Check If Nodes In Same Domain - missing parameter in input file
  public void testCheckIfNodesInSameDomain3() {
    // missing NODES element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "NetworkChecks", "CheckIfNodesInSameDomain", "prerequisite.properties", "S_NO_VAR_FOR_NODES_UNDER_NETWORK");
  }

  // Check If Nodes In Same Domain - notexecuted refhost case
  public void testCheckIfNodesInSameDomain4() {
    // Unlike AreNodesAlive and CheckSSH, this rule expects 1 for the not-executed files.
    testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml",
        "NetworkChecks", "CheckIfNodesInSameDomain", "prerequisite.properties", 1);
  }

  // Check If Nodes In Same Domain - notexecuted sessioncontext case
  public void testCheckIfNodesInSameDomain5() {
    // This expects 1 for the not-executed session context as well.
    testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckIfNodesInSameDomain", "prerequisite.properties", 1);
  }

  // Check IP Node Name Conflict - with NODES/PRIVATE element
  public void testCheckIPNodeNameConflict1() {
    // prov_refhost_2 is used only by the NODES/PRIVATE cases of this rule and
    // CheckPrivateNodeSetup.
    testCheck("positive_sessioncontext.xml", null, "prov_refhost_2.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", 1);
  }

  // Check IP Node Name Conflict - without NODES/PRIVATE element
  public void testCheckIPNodeNameConflict2() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", 1);
  }

  // Check IP Node Name Conflict - missing parameter in input file
  public void testCheckIPNodeNameConflict3() {
    // missing NETWORK element.. should fail
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", "S_NO_NETWORK_INFO");
  }

  // Check IP Node Name Conflict - missing parameter in input file
  public void testCheckIPNodeNameConflict4() {
    // The same file gives the same error ID for every rule in this class.
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", "S_NO_VAR_FOR_NODES_UNDER_NETWORK");
  }

  // Check IP Node Name Conflict - notexecuted refhost case
  public void testCheckIPNodeNameConflict5() {
    // As with CheckIfNodesInSameDomain, the not-executed files are expected to give 1.
    testCheck("positive_sessioncontext.xml", null, "prov_notexecuted_refhost.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", 1);
  }

  // Check IP Node Name Conflict - notexecuted sessioncontext case
  public void testCheckIPNodeNameConflict6() {
    testCheck("notexecuted_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckIPNodeNameConflict", "prerequisite.properties", 1);
  }

  // Check Private Node Setup - positive test
  public void testCheckPrivateNodeSetup1() {
    testCheck("positive_sessioncontext.xml", null, "prov_refhost_2.xml",
        "NetworkChecks", "CheckPrivateNodeSetup", "prerequisite.properties", 1);
  }

  // Check Private Node Setup - without PRIVATE element.. should pass with info
  public void testCheckPrivateNodeSetup2() {
    // The result code alone is compared, so any informational detail does not affect the outcome.
    testCheck("positive_sessioncontext.xml", null, "prov_refhost.xml",
        "NetworkChecks", "CheckPrivateNodeSetup", "prerequisite.properties", 1);
  }

  // Check Private Node Setup - missing NETWORK parameter in input file
  public void testCheckPrivateNodeSetup3() {
    // The incorrect reference host files give the same error IDs here as for the other network
    // rules.
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_1.xml",
        "NetworkChecks", "CheckPrivateNodeSetup", "prerequisite.properties", "S_NO_NETWORK_INFO");
  }

  // Check Private Node Setup - missing NODES parameter in input file
  public void testCheckPrivateNodeSetup4() {
    testCheck("positive_sessioncontext.xml", null, "prov_incorrect_refhost_2.xml",
        "NetworkChecks", "CheckPrivateNodeSetup", "prerequisite.properties", "S_NO_VAR_FOR_NODES_UNDER_NETWORK");
  }

  public static void main(String[] sArgs) {
    // Lets the class run on its own with the text runner.
    TestRunner.run(suite());
  }

}

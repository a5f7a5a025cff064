/*
 * Aggregates the per-group prerequisite test suites into one JUnit suite, added in a fixed order
 * that sets the run order; the class holds no test methods of its own.
 */
package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class PrereqsTest extends TestCase
{
    public static Test suite(){
        TestSuite suite = new TestSuite();
        suite.addTest(OracleHomeChecksTest.suite());
        suite.addTest(NetworkChecksTest.suite());
        suite.addTest(FileChecksTest.suite());
        suite.addTest(EnvironmentChecksTest.suite());
        suite.addTest(SharedLocChecksTest.suite());
        suite.addTest(UserInputChecksTest.suite());
        suite.addTest(ScriptChecksTest.suite());
        suite.addTest(DirChecksTest.suite());
        return suite;
    }
}

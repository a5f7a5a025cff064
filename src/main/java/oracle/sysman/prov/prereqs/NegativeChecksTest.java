package oracle.sysman.prov.prereqs;

import junit.framework.Test;
import junit.framework.TestSuite;

/**
 * Runs the rules that the checks classes try with the positive context only against the negative
 * session context, where each of them must fail.
 */
public class NegativeChecksTest extends GenericChecksTester
{

    public static Test suite()
    {
        return new TestSuite(NegativeChecksTest.class);
    }

    public void testCheckIPNodeNameConflict()
    {
        // localhost and 127.0.0.1 share an address
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "NetworkChecks",
                "CheckIPNodeNameConflict", "prerequisite.properties", 7);
    }

    public void testCheckIfLocationsShared()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "SharedLocChecks",
                "CheckIfLocationsShared", "prerequisite.properties", 7);
    }

    public void testCheckDirWritableOnNodes()
    {
        testCheck("negative_sessioncontext.xml", null, "prov_refhost.xml", "RemoteDirChecks",
                "CheckDirWritableOnNodes", "prerequisite.properties", 7);
    }

}

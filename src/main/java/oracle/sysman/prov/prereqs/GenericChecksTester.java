/*
 * Base JUnit case that runs one prerequisite rule per call. It points JVM system properties at XML
 * files under the test resources directory and builds a rules engine from a properties file there.
 * It then initializes the engine, executes the named rule against a reference host file and checks
 * the outcome. Subclass tests call a checking overload, and each overload funnels into the
 * six-argument testCheck, which returns the raw result. Failures are explained by
 * getResultDetailString. Because settings live in JVM-wide system properties, every run overwrites
 * or clears them before the engine is built.
 */
package oracle.sysman.prov.prereqs;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import oracle.sysman.oii.oiix.OiixFunctionOps;
import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcr.OipcrExecuteRuleException;
import oracle.sysman.oip.oipc.oipcr.OipcrIResult;
import oracle.sysman.oip.oipc.oipcr.OipcrIResultInfo;
import oracle.sysman.oip.oipc.oipcr.OipcrIRulesEngine;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineFactory;
import oracle.sysman.oip.oipc.oipcr.OipcrRulesEngineInitException;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

public class GenericChecksTester extends TestCase {

  /**
   * Platform id lists: the multi-platform checks append each id and ".xml" to the file prefixes,
   * so with {46} a context prefix "ctx_" becomes "ctx_46.xml".
   */
  protected final static int S_PLATS[] = { 46 };
  protected final static int S_ALL_PLATS[] = { 46, 912 };
  protected final static int S_DESKTOP_PLATS[] = { 912 };
  protected final static int S_UNIX_PLATS[] = { 453, 46 };

  public GenericChecksTester() {
    super();
  }

  // verify on each platform that the result is a rules engine error (3) with the given errorID
  protected void testCheckMultiPlatform (int plats[],
                                         String sCtxFile, String sInputFilePrefix, String sRefFilePrefix,
                                         String sRuleSet, String sRule, String sProps,
                                         String sErrorID)
  {
    // Every platform is run before failing, so one assertion reports all failing ids rather than
    // stopping at the first.
    int iFailures = 0;
    // create a list to keep track of platforms where test failed
    List oFailedPlats = new ArrayList();
    // Kept in step with oFailedPlats: entry i of each list belongs to the same platform, which the
    // report loop below relies on.
    List oFailedResults = new ArrayList();
    for (int i=0; i < plats.length; i++)
    {
      OipcrIResult oRes = testCheck(sCtxFile+plats[i]+".xml",
                                    sInputFilePrefix+plats[i]+".xml",
                                    sRefFilePrefix+plats[i]+".xml",
                                    sRuleSet, sRule, sProps);
      // check the cause of the exception
      if (oRes.getResult() != OipcrIResult.NOT_EXECUTED
          || !oRes.getCause().getErrorID().equals(sErrorID))
      {
        // Reached when the result is anything but NOT_EXECUTED, or is NOT_EXECUTED with another
        // error id; the || short-circuit reads the cause only for NOT_EXECUTED results.
        iFailures++;
        oFailedPlats.add(String.valueOf(plats[i]));
        oFailedResults.add(oRes);
      }
    }
    if (iFailures > 0)
    {
      String[] asPlats = new String[oFailedPlats.size()];
      // toArray fills the exactly sized array it is given, so asPlats holds the failed ids in run
      // order.
      asPlats = (String[])oFailedPlats.toArray(asPlats);
      StringBuffer sb = new StringBuffer("\nError code expected:"+sErrorID+"\nTest failed for:"+
                                         OiixFunctionOps.implodeList(asPlats, ","));
      for (int i=0; i < oFailedPlats.size(); i++)
      {
        sb.append("\n"+asPlats[i]);
        OipcrIResult oRes = (OipcrIResult) oFailedResults.get(i);
        sb.append("\n"+getResultDetailString(oRes));
      }
      // assertTrue with false always fails, throwing with the assembled message as the failure
      // text.
      assertTrue(sb.toString(), false);
    }
  }

  // verify on each platform that the result equals the expected result
  protected void testCheckMultiPlatform (int plats[],
                                         String sCtxFile, String sInputFilePrefix, String sRefFilePrefix,
                                         String sRuleSet, String sRule, String sProps,
                                         int iExpResult)
  {
    // Same collect-then-fail flow as the error-id variant, but a platform fails whenever its
    // result code differs from iExpResult.
    int iFailures = 0;
    // create a list to keep track of platforms where test failed
    List oFailedPlats = new ArrayList();
    List oFailedResults = new ArrayList();
    for (int i=0; i < plats.length; i++)
    {
      OipcrIResult oRes = testCheck(sCtxFile+plats[i]+".xml",
                                    sInputFilePrefix+plats[i]+".xml",
                                    sRefFilePrefix+plats[i]+".xml",
                                    sRuleSet, sRule, sProps);
      // check the result
      if (oRes.getResult() != iExpResult)
      {
        iFailures++;
        oFailedPlats.add(String.valueOf(plats[i]));
        oFailedResults.add(oRes);
      }
    }
    if (iFailures > 0)
    {
      String[] asPlats = new String[oFailedPlats.size()];
      asPlats = (String[])oFailedPlats.toArray(asPlats);
      StringBuffer sb = new StringBuffer("\nResult expected:"+iExpResult+"\nTest failed for:"+
                                         OiixFunctionOps.implodeList(asPlats, ","));
      for (int i=0; i < oFailedPlats.size(); i++)
      {
        sb.append("\n"+asPlats[i]);
        OipcrIResult oRes = (OipcrIResult) oFailedResults.get(i);
        sb.append("\n"+getResultDetailString(oRes));
      }
      assertTrue(sb.toString(), false);
    }
  }

  // verify that the result is a rules engine error (3) with the given errorID
  protected void testCheck(String sCtxFile, String sInputFilePrefix, String sRefFilePrefix,
                           String sRuleSet, String sRule, String sProps,
                           String sErrorID)
  {
    // Passes only when the result is NOT_EXECUTED and its cause carries exactly sErrorID; any
    // other result fails with the details, including NOT_EXECUTED with a different id.
    OipcrIResult oRes = testCheck(sCtxFile, sInputFilePrefix, sRefFilePrefix,
                                  sRuleSet, sRule, sProps);
    // check the cause of the exception
    if (oRes.getResult() == OipcrIResult.NOT_EXECUTED
        && oRes.getCause().getErrorID().equals(sErrorID))
    {
      assertTrue("success", true);
    }
    else
    {
      StringBuffer sb = new StringBuffer("\nError code expected:"+sErrorID);
      sb.append("\n"+getResultDetailString(oRes));
      assertTrue(sb.toString(), false);
    }
  }

  // verify that the result equals the expected result
  protected void testCheck(String sCtxFile, String sInputFilePrefix, String sRefFilePrefix,
                           String sRuleSet, String sRule, String sProps,
                           int iExpResult)
  {
    OipcrIResult oRes = testCheck(sCtxFile, sInputFilePrefix, sRefFilePrefix,
                                  sRuleSet, sRule, sProps);
    // Plain int comparison against getResult(): a test expecting 1 fails if the engine returns 7,
    // and the failure shows the detail lines.
    if (oRes.getResult() != iExpResult)
    {
      StringBuffer sb = new StringBuffer("\nResult expected:"+iExpResult+"\n");
      sb.append("\n"+getResultDetailString(oRes));
      assertTrue(sb.toString(), false);
    }
    else
      assertTrue("success", true);
  }

  // wrapper that performs common test case actions for the rest of test cases
  protected OipcrIResult testCheck(String  sCtxFile, String sInputFile, String sRefFile,
                                String sRuleSet, String sRule, String sProps)
  {
    // Built from the TEST_SRC_LOC system property plus the platform separator; the engine's input
    // and output directories are both this folder.
    String sResourcesDir =  getTestSrcAbsLocation("oracle/sysman/prov/prereqs/testresources");
    String sInput = sResourcesDir;
    String sOutput = sResourcesDir;
    try
    {
      // The scratch path is canonicalized against the working directory; that can throw
      // IOException, which fails the test with its message.
      System.setProperty("oracle.installer.scratchPath", OiixPathOps.getCanonicalPath("./prereqScratch"));
      System.setProperty("oracle.installer.prereqConfigLoc", sInput);
    }
    catch (IOException e)
    {
      assertTrue (e.getMessage(), false);
    }
    // The properties file is resolved inside the resources directory, as are the host and session
    // context files below.
    String sPropsFile = OiixPathOps.concatPath(sInput, sProps);
    // build a location of input and context file and set the propeties
    if (sInputFile != null)
      System.setProperty("oracle.knowledgesource.host", 
                         OiixPathOps.concatPath(sInput, sInputFile));
    else
    {
      // System properties are JVM-wide, so a null file name removes the key rather than leaving a
      // value set by an earlier test in the same run.
      Properties oProps = System.getProperties();
      oProps.remove("oracle.knowledgesource.host");
    }
    if (sCtxFile != null)
      System.setProperty("oracle.knowledgesource.sessioncontext", 
                         OiixPathOps.concatPath(sInput, sCtxFile));
    else
    {
      Properties oProps = System.getProperties();
      oProps.remove("oracle.knowledgesource.sessioncontext");
    }
    // Any failure to load the properties ends the test at the assertion, so the factory below is
    // never reached with a null.
    OipcuPrereqProps oProps = null;
    try
    {
      oProps = new OipcuPrereqProps(sPropsFile);
    }
    catch (Exception e)
    {
      assertTrue (e.getMessage(), false);
    }
    // Fetched from the factory and initialized on every call, after all the properties above are
    // set.
    OipcrIRulesEngine oRulesEngine = 
      OipcrRulesEngineFactory.getRulesEngine(sInput, sOutput, oProps);
    try
    {
      oRulesEngine.initialize();
    }
    catch (OipcrRulesEngineInitException e)
    {
      assertTrue(e.getMessage(), false);
    }
    OipcrIResult oRes = null;
    try
    {
      // execute the rule
      oRes = oRulesEngine.executeRule(sRuleSet, sRule, sRefFile);
    }
    catch (OipcrExecuteRuleException e)
    {
      // The cause's stack trace goes to standard error first, since the failure message carries
      // only the outer exception's message.
      if (e.getCause() != null)
        e.getCause().printStackTrace();
      assertTrue(e.getMessage(), false);
    }
    return oRes;
  }

  // get test source absolute location relative path of the test source
  private String getTestSrcAbsLocation(String sRelPath)
  {
    return getTestSourceLocation() + File.separator + sRelPath;
  }

  private String getTestSourceLocation()
  {
    return System.getProperty("TEST_SRC_LOC");
  }

  // get result details string for verbose junit results
  private String getResultDetailString(OipcrIResult oRes)
  {
    // Lists the computed result, then one expected/actual/result block per detail entry, divided
    // by dashed lines; with no detail iterator it falls back to the cause's message, if there is
    // one.
    StringBuffer sb = new StringBuffer("\n");
    sb.append("\nActual result:"+oRes.getComputedResult());
    Iterator iter = oRes.getResultDetails();
    if (iter != null)
    {
      while (iter.hasNext())
      {
        OipcrIResultInfo oResDet = (OipcrIResultInfo) iter.next();
        sb.append("\nExpected:");
        sb.append(oResDet.getExpectedData());
        sb.append("\nActual:");
        sb.append(oResDet.getActualData());
        sb.append(" ");
        sb.append(oResDet.getResult());
        sb.append("\n--------------------------------------------------");
      }
    }
    else if (oRes.getCause() != null)
      sb.append(oRes.getCause().getMessage());
    return sb.toString(); 
  }

}

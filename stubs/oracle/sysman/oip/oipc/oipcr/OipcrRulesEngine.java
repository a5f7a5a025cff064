/*
 * Stand-in for the installer's prerequisite framework (see README): the rules engine. It knows no
 * rule: the prerequisite properties name the class of each rule set, and each rule is a public
 * method of that class, called with the reference host's root element, the session context and
 * the host's environment, that returns a list of OipcrIResultInfo.
 */
package oracle.sysman.oip.oipc.oipcr;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import oracle.sysman.oii.oiix.OiixPathOps;
import oracle.sysman.oip.oipc.oipcu.OipcuPrereqProps;

class OipcrRulesEngine implements OipcrIRulesEngine
{
  private String m_sInputLoc;
  private OipcuPrereqProps m_oProps;
  private Properties m_oSession;
  private Properties m_oHostEnv;

  OipcrRulesEngine(String sInputLoc, OipcuPrereqProps oProps)
  {
    m_sInputLoc = sInputLoc;
    m_oProps = oProps;
  }

  // The session context is the file that oracle.knowledgesource.sessioncontext names, and the
  // host's environment comes from the file that oracle.knowledgesource.host names, or from this
  // machine when that is not set. Both files hold VARIABLE elements with NAME and VALUE.
  public void initialize() throws OipcrRulesEngineInitException
  {
    String sSessionFile = System.getProperty("oracle.knowledgesource.sessioncontext");
    String sHostFile = System.getProperty("oracle.knowledgesource.host");
    try
    {
      m_oSession = sSessionFile == null ? new Properties() : readVariables(sSessionFile);
      if (sHostFile != null)
        m_oHostEnv = readVariables(sHostFile);
      else
      {
        m_oHostEnv = new Properties();
        m_oHostEnv.putAll(System.getenv());
      }
    }
    catch (Exception e)
    {
      throw new OipcrRulesEngineInitException("Cannot read the session context or host: " + e, e);
    }
  }

  public OipcrIResult executeRule(String sRuleSet, String sRule, String sRefHostFile)
    throws OipcrExecuteRuleException
  {
    String sClass = m_oProps.getProperty(sRuleSet);
    if (sClass == null)
      throw new OipcrExecuteRuleException("No class is configured for rule set " + sRuleSet, null);
    try
    {
      Element oRefHost = parse(OiixPathOps.concatPath(m_sInputLoc, sRefHostFile));
      Class oClass = Class.forName(sClass);
      Method oRule = oClass.getMethod(sRule, Element.class, Properties.class, Properties.class);
      Object oChecks = oClass.getDeclaredConstructor().newInstance();
      return new OipcrResult((List) oRule.invoke(oChecks, oRefHost, m_oSession, m_oHostEnv));
    }
    catch (InvocationTargetException e)
    {
      if (e.getCause() instanceof OipcrRuleNotExecutedException)
        return new OipcrResult((OipcrRuleNotExecutedException) e.getCause());
      throw new OipcrExecuteRuleException("Rule " + sRuleSet + "." + sRule + " failed", e.getCause());
    }
    catch (Exception e)
    {
      throw new OipcrExecuteRuleException("Cannot run rule " + sRuleSet + "." + sRule + " on "
                                          + sRefHostFile + ": " + e, e);
    }
  }

  private static Element parse(String sFile) throws Exception
  {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new File(sFile))
      .getDocumentElement();
  }

  private static Properties readVariables(String sFile) throws Exception
  {
    Properties oVars = new Properties();
    NodeList oList = parse(sFile).getElementsByTagName("VARIABLE");
    for (int i = 0; i < oList.getLength(); i++)
    {
      Element oVar = (Element) oList.item(i);
      oVars.setProperty(oVar.getAttribute("NAME"), oVar.getAttribute("VALUE"));
    }
    return oVars;
  }
}

/*
 * Stand-in for the installer's prerequisite framework (see README): list helpers.
 */
package oracle.sysman.oii.oiix;

public class OiixFunctionOps
{
  // joins the items with the separator, e.g. {"46","912"} and "," give "46,912"
  public static String implodeList(String[] asItems, String sSeparator)
  {
    return String.join(sSeparator, asItems);
  }
}

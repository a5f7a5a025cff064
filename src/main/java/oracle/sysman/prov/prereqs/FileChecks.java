package oracle.sysman.prov.prereqs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.w3c.dom.Element;

import oracle.sysman.oip.oipc.oipcr.OipcrRuleNotExecutedException;

/**
 * The FileChecks rule set. Each FILES/FILE of the reference host names a session variable and
 * says by its type what the variable's value is.
 */
public class FileChecks
{
  public List CheckFilesExistence(Element oRefHost, Properties oSession, Properties oHostEnv)
    throws OipcrRuleNotExecutedException
  {
    String sNoVarID = "S_NO_VAR_FOR_FILE_UNDER_FILES";
    List oFiles = PrereqCheckOps.elements(oRefHost, "FILES", "FILE", "S_NO_FILES_INFO", sNoVarID);
    List oDetails = new ArrayList();
    for (int i = 0; i < oFiles.size(); i++)
    {
      Element oFile = (Element) oFiles.get(i);
      String sValue = PrereqCheckOps.value(oFile, oSession, sNoVarID);
      String sType = oFile.getAttribute("type");
      if (sType.equals("files"))
      {
        // files: a comma-separated list of paths that must all exist
        List oPaths = PrereqCheckOps.split(sValue);
        for (int j = 0; j < oPaths.size(); j++)
          addExists(oDetails, new File((String) oPaths.get(j)));
      }
      else if (sType.equals("file"))
        // file: one path that must exist
        addExists(oDetails, new File(sValue));
      else if (sType.equals("user"))
        // user: an OS user whose home directory must exist
        addUserHome(oDetails, sValue);
      else if (sType.equals("filesInSourceOfType"))
      {
        // filesInSourceOfType: a source directory that must hold files of the type that the
        // FILE's ext attribute names
        String sExt = "." + oFile.getAttribute("ext");
        File[] aoFiles = new File(sValue).listFiles((oDir, sName) -> sName.endsWith(sExt));
        int iCount = aoFiles == null ? 0 : aoFiles.length;
        PrereqCheckOps.addDetail(oDetails, sValue + ": files *" + sExt,
                                 iCount + " files *" + sExt, iCount > 0);
      }
      else
        throw new OipcrRuleNotExecutedException("S_UNKNOWN_TYPE_FOR_FILE_UNDER_FILES",
                                                "Unknown FILE type '" + sType + "'");
    }
    return oDetails;
  }

  private static void addExists(List oDetails, File oFile)
  {
    PrereqCheckOps.addDetail(oDetails, oFile + ": exists",
                             oFile.exists() ? "exists" : "missing", oFile.exists());
  }

  private static void addUserHome(List oDetails, String sUser)
  {
    String sHome = null;
    try
    {
      for (String sLine : Files.readAllLines(Paths.get("/etc/passwd")))
      {
        String[] asFields = sLine.split(":");
        if (asFields.length > 5 && asFields[0].equals(sUser))
          sHome = asFields[5];
      }
    }
    catch (IOException e)
    {
      // no user database: the user is not found
    }
    boolean bFound = sHome != null && new File(sHome).isDirectory();
    PrereqCheckOps.addDetail(oDetails, "user " + sUser + " with a home directory",
                             sHome == null ? "no such user" : "home " + sHome, bFound);
  }
}

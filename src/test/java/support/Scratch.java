package support;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import FendaLin.ConnectionJDBC;

/**
 * A scratch program folder for a test, laid out as start.sh lays out the program's folder: a
 * fresh sirena_db.fdb made by db/create-db.sh, an empty DataUser, the program's own folders and
 * the PDF viewer stand-in, and user.dir pointing at it.
 */
public final class Scratch {
  private static File template;

  private Scratch() {
  }

  public static File newWorkDir() throws Exception {
    File dir = Files.createTempDirectory("sirena").toFile();
    Files.copy(template().toPath(), new File(dir, "sirena_db.fdb").toPath(),
               StandardCopyOption.REPLACE_EXISTING);
    new File(dir, "DataUser").mkdir();
    for (String name : new String[] {"icon", "Help", "PDFModelli", "Resource"}) {
      Files.createSymbolicLink(new File(dir, name).toPath(), new File(root(), name).toPath());
    }
    Files.copy(new File(root(), "stubs/bin/Foxit Reader.exe").toPath(),
               new File(dir, "Foxit Reader.exe").toPath(), StandardCopyOption.COPY_ATTRIBUTES);
    System.setProperty("user.dir", dir.getAbsolutePath());
    return dir;
  }

  /** A scratch folder and a connection to its database, as LibrettoSirena opens it. */
  public static ConnectionJDBC connect() throws Exception {
    newWorkDir();
    return new ConnectionJDBC();
  }

  /** The program's folder: the repository root. */
  public static File root() {
    return new File(System.getProperty("sirena.root", ".")).getAbsoluteFile();
  }

  private static synchronized File template() throws Exception {
    if (template == null) {
      File f = new File(Files.createTempDirectory("sirena-template").toFile(), "sirena_db.fdb");
      Process p = new ProcessBuilder("bash", new File(root(), "db/create-db.sh").getPath(),
                                     f.getPath()).inheritIO().start();
      if (p.waitFor() != 0 || !f.exists()) {
        throw new IllegalStateException("db/create-db.sh failed");
      }
      template = f;
    }
    return template;
  }
}

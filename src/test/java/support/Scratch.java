package support;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import FendaLin.ConnectionJDBC;

/**
 * A scratch program folder for a test: a fresh sirena_db.fdb made by db/create-db.sh, an empty
 * DataUser, and user.dir pointing at it, as the start script lays out the program's folder.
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
    System.setProperty("user.dir", dir.getAbsolutePath());
    return dir;
  }

  /** A scratch folder and a connection to its database, as LibrettoSirena opens it. */
  public static ConnectionJDBC connect() throws Exception {
    newWorkDir();
    return new ConnectionJDBC();
  }

  private static synchronized File template() throws Exception {
    if (template == null) {
      File root = new File(System.getProperty("sirena.root", ".")).getAbsoluteFile();
      File f = new File(root, "target/scratch/sirena_db.fdb");
      f.getParentFile().mkdirs();
      f.delete();
      Process p = new ProcessBuilder("bash", new File(root, "db/create-db.sh").getPath(),
                                     f.getPath()).inheritIO().start();
      if (p.waitFor() != 0 || !f.exists()) {
        throw new IllegalStateException("db/create-db.sh failed");
      }
      template = f;
    }
    return template;
  }
}

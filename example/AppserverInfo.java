import com.renlelia.web.util.AppserverUtil;

/**
 * Prints the application server this runs in and its log directory.<br>
 */
public class AppserverInfo {

  public static void main(String[] args) {
    System.out.println(AppserverUtil.getAppserverType());
    System.out.println(AppserverUtil.getLogDirectory());
  }
}

/*
 * Builds HandlerRef values for the api.Status controller's status and version actions. Each one
 * pairs the controller call with a GET HandlerDef whose path sits under Routes.prefix. The
 * controller comes from the running application's global settings, or from DefaultGlobal when no
 * application is running.
 */
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

import Routes.{ prefix => _prefix }

package api.ref {

  class ReverseStatus {

    def status(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Status]).status(), HandlerDef(this.getClass.getClassLoader, "", "api.Status", "status", Seq(), "GET", """""", _prefix + """api/status""")
    )
  
    /**
     * Unlike status, this HandlerDef carries the section banner as its comment text.
     */
    def version(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Status]).version(), HandlerDef(this.getClass.getClassLoader, "", "api.Status", "version", Seq(), "GET", """ ----------------------------------------------------------------------
 MEDICI STATUS API
 ----------------------------------------------------------------------""", _prefix + """api/version""")
    )
  
  }

}

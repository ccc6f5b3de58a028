/*
 * Builds handler references for the actions of controllers.RedirectUtility without sending a
 * request. Each method fetches the controller instance from the running application's global
 * settings, or from DefaultGlobal when no application is running, and invokes the action. It pairs
 * that call with a HandlerDef giving the controller and method names, the parameter types, GET and
 * the path under the router prefix.
 */
import Routes.{prefix => _prefix}
import play.core.Router._

import play.api.{Play, DefaultGlobal}
import play.api.mvc._

package controllers.ref {

    class ReverseRedirectUtility {
    

        def authenticationRequired(): HandlerRef[_] = new HandlerRef(Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.RedirectUtility]).authenticationRequired, HandlerDef(this.getClass.getClassLoader, "", "controllers.RedirectUtility", "authenticationRequired", Seq(), "GET", """ ----------------------------------------------------------------------
 UTILITIES
 ----------------------------------------------------------------------""", _prefix + """utils/authenticationRequired"""))
                        

        /**
         * The path takes msg and url as separate segments matched by [^/]+, so a value containing
         * a slash cannot match it.
         */
        def authenticationRequiredMessage(msg:String, url:String): HandlerRef[_] = new HandlerRef(Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.RedirectUtility]).authenticationRequiredMessage(msg, url), HandlerDef(this.getClass.getClassLoader, "", "controllers.RedirectUtility", "authenticationRequiredMessage", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """utils/authenticationRequiredMessage/$msg<[^/]+>/$url<[^/]+>"""))
                        

        /**
         * The msg argument reaches the action, but the path utils/noPermissions has no segment for
         * it.
         */
        def incorrectPermissions(msg:String): HandlerRef[_] = new HandlerRef(Play.maybeApplication.map(_.global).getOrElse(DefaultGlobal).getControllerInstance(classOf[controllers.RedirectUtility]).incorrectPermissions(msg), HandlerDef(this.getClass.getClassLoader, "", "controllers.RedirectUtility", "incorrectPermissions", Seq(classOf[String]), "GET", """""", _prefix + """utils/noPermissions"""))
                        
    
    }
                        

}

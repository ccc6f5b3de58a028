/*
 * Builds the handler reference for the api.Events exception-email action, a GET on sendEmail that
 * passes the two String arguments, re and ex, to the controller instance.
 */
import play.core.Router.HandlerDef
import Routes.{prefix => _prefix}

package api.ref {
  class ReverseEvents {
    

def sendExceptionEmail(re:String, ex:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Events]).sendExceptionEmail(re, ex), HandlerDef(this.getClass.getClassLoader, "", "api.Events", "sendExceptionEmail", Seq(classOf[String], classOf[String]), "GET", """""", _prefix + """sendEmail""")
)
                      

  }


}

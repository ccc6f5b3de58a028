/*
 * Wraps the project-adding controller action in a handler reference that also records its
 * controller, method, String parameter, POST verb and prefixed path.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseProjects {


    def addproject(project:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Projects]).addproject(project), HandlerDef(this.getClass.getClassLoader, "", "api.Projects", "addproject", Seq(classOf[String]), "POST", """""", _prefix + """api/projects/addproject""")
      )
    }
  

  }

}

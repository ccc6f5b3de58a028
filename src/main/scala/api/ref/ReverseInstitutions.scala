/*
 * Builds a HandlerRef for api.Institutions.addinstitution; the institution string goes to the
 * controller but has no placeholder in the route path.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef

package api.ref {

  class ReverseInstitutions {

    def addinstitution(institution:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Institutions]).addinstitution(institution), HandlerDef(this.getClass.getClassLoader, "", "api.Institutions", "addinstitution", Seq(classOf[String]), "POST", """""", _prefix + """api/institutions/addinstitution""")
      )
    }
  
  }


}

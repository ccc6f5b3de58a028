/*
 * Builds handler references for three search actions: a multimedia index search by section, a
 * SPARQL query and a text search, each pairing the controller's action with its route description.
 */
import Routes.{prefix => _prefix}
import play.core.Router.HandlerDef
import models.UUID

package api.ref {

  class ReverseSearch {


    def searchMultimediaIndex(section_id:UUID): play.api.mvc.HandlerRef[_] = {
      // The controller comes from the running application's global settings, or the default
      // settings when none is running; the banner text becomes the route's comment.
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).searchMultimediaIndex(section_id), HandlerDef(this.getClass.getClassLoader, "", "api.Search", "searchMultimediaIndex", Seq(classOf[UUID]), "GET", """ ----------------------------------------------------------------------
 SEARCH ENDPOINT
 ----------------------------------------------------------------------""", _prefix + """api/search/multimediasearch""")
      )
    }
  
    /**
     * With no arguments, the parameter type list is empty and the route is a fixed POST path.
     */
    def querySPARQL(): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).querySPARQL(), HandlerDef(this.getClass.getClassLoader, "", "api.Search", "querySPARQL", Seq(), "POST", """""", _prefix + """api/sparqlquery""")
      )
    }
  
    def search(query:String): play.api.mvc.HandlerRef[_] = {
      new play.api.mvc.HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Search]).search(query), HandlerDef(this.getClass.getClassLoader, "", "api.Search", "search", Seq(classOf[String]), "GET", """""", _prefix + """api/search""")
      )
    }
  

  }

}

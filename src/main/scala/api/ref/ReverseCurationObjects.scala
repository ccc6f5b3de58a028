/*
 * Builds Play handler references for the curation-object actions. Each pairs a call on the
 * api.CurationObjects controller with a HandlerDef recording the controller name, action name,
 * parameter types, HTTP verb, an empty comment and the path pattern under the routes prefix. The
 * controller instance comes from the running application's global object, or from DefaultGlobal
 * when no application is running.
 */
import models.UUID
import play.core.Router.HandlerDef
import Routes.{prefix => _prefix}

package api.ref {
  class ReverseCurationObjects {
    

/**
 * The $id<[^/]+> segment matches one or more characters up to the next slash, so an id of abc
 * matches but a/b does not.
 */
def retractCurationObject(id:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).retractCurationObject(id), HandlerDef(this.getClass.getClassLoader, "", "api.CurationObjects", "retractCurationObject", Seq(classOf[UUID]), "DELETE", """""", _prefix + """spaces/curations/retract/$id<[^/]+>""")
)
                      

/**
 * This path starts with api/, while the other three routes here start with spaces/curations.
 */
def getCurationObjectOre(curationId:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getCurationObjectOre(curationId), HandlerDef(this.getClass.getClassLoader, "", "api.CurationObjects", "getCurationObjectOre", Seq(classOf[UUID]), "GET", """""", _prefix + """api/curations/$curationId<[^/]+>/ore""")
)
                      

def findMatchmakingRepositories(id:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).findMatchmakingRepositories(id), HandlerDef(this.getClass.getClassLoader, "", "api.CurationObjects", "findMatchmakingRepositories", Seq(classOf[UUID]), "POST", """""", _prefix + """spaces/curations/$id<[^/]+>/matchmaker""")
)
                      

def getCurationFiles(id:UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
  play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.CurationObjects]).getCurationFiles(id), HandlerDef(this.getClass.getClassLoader, "", "api.CurationObjects", "getCurationFiles", Seq(classOf[UUID]), "GET", """""", _prefix + """spaces/curations/$id<[^/]+>/curationFile""")
)
                      

  }


}

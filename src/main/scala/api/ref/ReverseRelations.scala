/*
 * Builds HandlerRef values that pair a call on the api.Relations controller with a HandlerDef
 * describing that route: controller and method names, parameter classes, HTTP verb, comment text
 * and a path pattern prefixed by Routes.prefix. Each method gets the controller from the running
 * application's global settings, or from DefaultGlobal when no application is running, and then
 * calls the action with the given arguments.
 */
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef

import models.UUID

import Routes.{ prefix => _prefix }

package api.ref {

  class ReverseRelations {

    /**
     * delete and get share one path pattern and differ only by verb; $id<[^/]+> matches a single
     * segment, so an id containing a slash cannot match.
     */
    def delete(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).delete(id), HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "delete", Seq(classOf[UUID]), "DELETE", """""", _prefix + """api/relations/$id<[^/]+>""")
    )
  
    def get(id: UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).get(id), HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "get", Seq(classOf[UUID]), "GET", """""", _prefix + """api/relations/$id<[^/]+>""")
    )
  
    /**
     * None of the three strings appears in the path pattern, though all three are recorded as
     * String parameters.
     */
    def findTargets(sourceId:String, sourceType:String, targetType:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).findTargets(sourceId, sourceType, targetType), HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "findTargets", Seq(classOf[String], classOf[String], classOf[String]), "GET", """""", _prefix + """api/relations/search""")
    )
  
    /**
     * add and list share api/relations, told apart only by POST versus GET; the empty Seq records
     * that there are no parameters.
     */
    def add(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).add(), HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "add", Seq(), "POST", """""", _prefix + """api/relations""")
    )
  
    /**
     * The comment field holds the section banner text instead of an empty string.
     */
    def list(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Relations]).list(), HandlerDef(this.getClass.getClassLoader, "", "api.Relations", "list", Seq(), "GET", """ ----------------------------------------------------------------------
 RELATIONS API
 ----------------------------------------------------------------------""", _prefix + """api/relations""")
    )
  
  }

}

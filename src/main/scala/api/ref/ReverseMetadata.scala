/*
 * Builds HandlerRef values that pair a call on the api.Metadata controller with a HandlerDef
 * describing its route: HTTP verb, controller and method names, parameter classes and path
 * pattern. Each method gets the controller instance from the running application's global
 * settings, or from play.api.DefaultGlobal when no application is started, then calls the action
 * with its arguments. Every path is appended to Routes.prefix, so changing that prefix moves all
 * of these routes.
 */
import Routes.{prefix => _prefix}
import play.api.mvc.HandlerRef
import play.core.Router.HandlerDef
import models.UUID

package api.ref {

  // Handler references for api.Metadata; the controller comes from the running application's global settings
  class ReverseMetadata {

    /**
     * Shares the path api/metadata/definitions with addDefinition; only the verb, GET here and
     * POST there, tells the two routes apart.
     */
    def getDefinitions(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).getDefinitions(), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "getDefinitions", Seq(), "GET", """""", _prefix + """api/metadata/definitions""")
    )
  
    /**
     * The pattern in_url<.+> also matches slashes, so a request for api/metadata/url/a/b/c binds
     * all of a/b/c to in_url.
     */
    def getUrl(in_url:String): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).getUrl(in_url), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "getUrl", Seq(classOf[String]), "GET", """""", _prefix + """api/metadata/url/""" + "$" + """in_url<.+>""")
    )
  
    /**
     * The parameter classes must be listed in the action's order; both Option classes are the same
     * at runtime, so the two keys are told apart only by position.
     */
    def searchByKeyValue(mdkey:Option[String], mdvalue:Option[String], count:Int): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).searchByKeyValue(mdkey, mdvalue, count), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "searchByKeyValue", Seq(classOf[Option[String]], classOf[Option[String]], classOf[Int]), "GET", """""", _prefix + """api/metadata/search""")
    )
  
    def addUserMetadata(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).addUserMetadata(), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "addUserMetadata", Seq(), "POST", """""", _prefix + """api/metadata.jsonld""")
    )
  
    def addDefinition(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).addDefinition(), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "addDefinition", Seq(), "POST", """""", _prefix + """api/metadata/definitions""")
    )
  
    def getDefinition(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).getDefinition(id), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "getDefinition", Seq(classOf[UUID]), "GET", """""", _prefix + """api/metadata/definitions/""" + "$" + """id<[^/]+>""")
    )
  
    /**
     * Uses the same path as searchByKeyValue but with POST instead of GET.
     */
    def search(): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).search(), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "search", Seq(), "POST",
            """""", _prefix + """api/metadata/search""")
    )
  
    /**
     * The id pattern stops at the first slash, so only one path segment becomes the UUID.
     */
    def removeMetadata(id:UUID): HandlerRef[_] = new HandlerRef(
      play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[api.Metadata]).removeMetadata(id), HandlerDef(this.getClass.getClassLoader, "", "api.Metadata", "removeMetadata", Seq(classOf[UUID]), "DELETE", "", _prefix + """api/metadata.jsonld/""" + "$" + """id<[^/]+>""")
    )
  
  }

}

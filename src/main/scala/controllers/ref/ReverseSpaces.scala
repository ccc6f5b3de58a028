/*
 * Builds, for each action of controllers.Spaces, a HandlerRef that pairs a direct call on the
 * controller with a description of its route. Each method takes the same two steps. First it gets
 * the controller instance from the running application's global object, or from
 * play.api.DefaultGlobal when no application is running. Then it describes the route with a
 * HandlerDef: class loader, controller and method names, parameter classes, HTTP verb, comment
 * text and path. Paths are the router prefix, imported as _prefix, plus a fixed tail; a segment
 * written $id<[^/]+> stands for one non-empty segment containing no slash. The class holds no
 * state, so its methods can be called in any order.
 */
import Routes.{prefix => _prefix}

package controllers.ref {

  import play.api.Play

  /**
   * Holds one method per Spaces action; each method's name and parameters match the controller
   * method it calls and the class list in its HandlerDef, so a change to one must be mirrored in
   * the other.
   */
  class ReverseSpaces {

    /**
     * Example: with a prefix of "/" the pattern is /spaces/$id<[^/]+>, so /spaces/abc matches with
     * id "abc"; size and direction go to the controller but have no place in the path.
     */
    def getSpace(id:models.UUID, size:Int, direction:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).getSpace(id, size, direction), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "getSpace", Seq(classOf[models.UUID], classOf[Int], classOf[String]), "GET", """""", _prefix + """spaces/$id<[^/]+>"""))
                  

    /**
     * Uses the same id segment as getSpace followed by a fixed /invite, and is declared as POST
     * rather than GET.
     */
    def inviteToSpace(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).inviteToSpace(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "inviteToSpace", Seq(classOf[models.UUID]), "POST", """""", _prefix + """spaces/$id<[^/]+>/invite"""))
                  

    /**
     * All four arguments go to the controller unchanged; the path is the fixed spaces/following,
     * so none of them is taken from the path.
     */
    def followingSpaces(when:String, index:Int, size:Int, mode:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).followingSpaces(when, index, size, mode), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "followingSpaces", Seq(classOf[String], classOf[Int], classOf[Int], classOf[String]), "GET", """""", _prefix + """spaces/following"""))
                  

    /**
     * Takes no arguments, so the parameter class list is the empty Seq() and the path has no
     * variable segment.
     */
    def submit(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).submit(), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "submit", Seq(), "POST", """""", _prefix + """spaces/submit"""))
                  

    /**
     * The id segment comes before the fixed /extractors tail, so this path differs from
     * updateExtractors, which has no id and uses POST.
     */
    def selectExtractors(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).selectExtractors(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "selectExtractors", Seq(classOf[models.UUID]), "GET", """""", _prefix + """spaces/$id<[^/]+>/extractors"""))
                  

    def manageUsers(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).manageUsers(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "manageUsers", Seq(classOf[models.UUID]), "GET", """""", _prefix + """spaces/$id<[^/]+>/users"""))
                  

    /**
     * The six parameter classes follow the argument order; owner is declared with
     * classOf[Option[String]], which yields the Option class. This is the only route here whose
     * comment text is not empty: it carries the Spaces banner.
     */
    def list(when:String, date:String, size:Int, mode:String, owner:Option[String], showAll:Boolean): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).list(when, date, size, mode, owner, showAll), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "list", Seq(classOf[String], classOf[String], classOf[Int], classOf[String], classOf[Option[String]], classOf[Boolean]), "GET", """ ----------------------------------------------------------------------
 Spaces
 ----------------------------------------------------------------------""", _prefix + """spaces"""))
                  

    /**
     * Like submit it has no arguments, but it is declared as GET on spaces/new.
     */
    def newSpace(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).newSpace(), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "newSpace", Seq(), "GET", """""", _prefix + """spaces/new"""))
                  

    def stagingArea(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).stagingArea(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "stagingArea", Seq(classOf[models.UUID]), "GET", """""", _prefix + """spaces/$id<[^/]+>/stagingArea"""))
                  

    /**
     * The id comes from the path; user does not appear in the pattern.
     */
    def rejectRequest(id:models.UUID, user:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).rejectRequest(id, user), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "rejectRequest", Seq(classOf[models.UUID], classOf[String]), "GET", """""", _prefix + """spaces/$id<[^/]+>/rejectRequest"""))
                  

    /**
     * No id is passed, so the path is the fixed spaces/extractors under POST.
     */
    def updateExtractors(): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).updateExtractors(), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "updateExtractors", Seq(), "POST", """""", _prefix + """spaces/extractors"""))
                  

    /**
     * Of the three arguments, only id has a segment in the path; user and role are passed to the
     * controller without appearing in the pattern.
     */
    def acceptRequest(id:models.UUID, user:String, role:String): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).acceptRequest(id, user, role), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "acceptRequest", Seq(classOf[models.UUID], classOf[String], classOf[String]), "GET", """""", _prefix + """spaces/$id<[^/]+>/acceptRequest"""))
                  

    def updateSpace(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).updateSpace(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "updateSpace", Seq(classOf[models.UUID]), "GET", """""", _prefix + """spaces/$id<[^/]+>/updateSpace"""))
                  

    /**
     * Same shape as updateSpace: one id segment followed by a fixed tail, declared as GET.
     */
    def addRequest(id:models.UUID): play.api.mvc.HandlerRef[_] = new play.api.mvc.HandlerRef(
      Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Spaces]).addRequest(id), 
      play.core.Router.HandlerDef(this.getClass.getClassLoader, "", "controllers.Spaces", "addRequest", Seq(classOf[models.UUID]), "GET", """""", _prefix + """spaces/$id<[^/]+>/addRequest"""))
                  

  }

}

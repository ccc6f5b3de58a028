/*
 * Builds handler references for user actions, each taking its action from the Users controller
 * obtained through the running application's global or Play's default global. The two follower
 * queries are GETs that take an index and a limit. Starting sign-up is a POST with no parameters.
 */
import play.core.Router._

import play.api.mvc._

package controllers.ref {

  class ReverseUsers {
    

  
    /**
     * index and limit are passed unchanged to the action, and Seq(classOf[Int], classOf[Int])
     * records their types in the same order. The path has no segments for them.
     */
    def getFollowers(index:Int, limit:Int): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Users]).getFollowers(index, limit), HandlerDef(this.getClass.getClassLoader, "", "controllers.Users", "getFollowers", Seq(classOf[Int], classOf[Int]), "GET", """ ----------------------------------------------------------------------
 USERS Controller
 ----------------------------------------------------------------------""", Routes.prefix + """controllers/users/followers""")
      )
    }
  
    def getFollowing(index:Int, limit:Int): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Users]).getFollowing(index, limit), HandlerDef(this.getClass.getClassLoader, "", "controllers.Users", "getFollowing", Seq(classOf[Int], classOf[Int]), "GET", """""", Routes.prefix + """controllers/users/following""")
      )
    }
  
    /**
     * Unlike the other routes here, this one is recorded with the POST verb, at the prefix plus
     * "users/registerThroughAdmins".
     */
    def handleStartSignUp(): play.api.mvc.HandlerRef[_] = {
      new HandlerRef(
        play.api.Play.maybeApplication.map(_.global).getOrElse(play.api.DefaultGlobal).getControllerInstance(classOf[controllers.Users]).handleStartSignUp(), HandlerDef(this.getClass.getClassLoader, "", "controllers.Users", "handleStartSignUp", Seq(), "POST", """ ----------------------------------------------------------------------
 USERS
 ----------------------------------------------------------------------""", Routes.prefix + """users/registerThroughAdmins""")
      )
    }
  
  }


}

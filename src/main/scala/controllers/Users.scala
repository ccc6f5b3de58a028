package controllers

import play.api.mvc._
import models.UUID

class Users extends SecuredController {
  def getFollowers(index: Int, limit: Int) = Action(NotImplemented)

  def getFollowing(index: Int, limit: Int) = Action(NotImplemented)

  def handleStartSignUp() = Action(NotImplemented)
}

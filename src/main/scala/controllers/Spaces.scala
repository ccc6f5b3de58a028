package controllers

import play.api.mvc._
import models.UUID

class Spaces extends SecuredController {
  def getSpace(id: UUID, size: Int, direction: String) = Action(NotImplemented)

  def inviteToSpace(id: UUID) = Action(NotImplemented)

  def followingSpaces(when: String, index: Int, size: Int, mode: String) = Action(NotImplemented)

  def submit() = Action(NotImplemented)

  def selectExtractors(id: UUID) = Action(NotImplemented)

  def manageUsers(id: UUID) = Action(NotImplemented)

  def list(when: String, date: String, size: Int, mode: String, owner: Option[String], showAll: Boolean) = Action(NotImplemented)

  def newSpace() = Action(NotImplemented)

  def stagingArea(id: UUID) = Action(NotImplemented)

  def rejectRequest(id: UUID, user: String) = Action(NotImplemented)

  def updateExtractors() = Action(NotImplemented)

  def acceptRequest(id: UUID, user: String, role: String) = Action(NotImplemented)

  def updateSpace(id: UUID) = Action(NotImplemented)

  def addRequest(id: UUID) = Action(NotImplemented)
}

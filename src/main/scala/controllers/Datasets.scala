package controllers

import play.api.mvc._
import models.UUID

class Datasets extends SecuredController {
  def metadataSearch() = Action(NotImplemented)

  def followingDatasets(when: String, index: Int, size: Int, mode: String) = Action(NotImplemented)

  def list(when: String, date: String, size: Int, space: Option[String], mode: String, owner: Option[String]) = Action(NotImplemented)

  def submit() = Action(NotImplemented)

  def generalMetadataSearch() = Action(NotImplemented)

  def newDataset(space: Option[String]) = Action(NotImplemented)

  def createStep2(id: UUID) = Action(NotImplemented)

  def users(id: UUID) = Action(NotImplemented)

  def datasetBySection(id: UUID) = Action(NotImplemented)

  def addFiles(id: UUID) = Action(NotImplemented)

  def dataset(id: UUID, space: Option[String], filepage: Int) = Action(NotImplemented)
}
